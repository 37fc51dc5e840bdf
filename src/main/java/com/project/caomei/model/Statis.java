package com.project.caomei.model;

import lombok.Data;

@Data
public class Statis {
    private String id; //id号
    private int cid; //sensor表的传感器编号
    private double illumination; //光照度
    private double humidity; //湿度
    private double temperature; //气温
    private double level; //综合评分
    private String arrivetime; //数据到达的时间
}
