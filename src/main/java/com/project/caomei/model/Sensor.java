/*
 * Data holder pairing a sensor number with its position, with Lombok-generated accessors.
 */
package com.project.caomei.model;

import lombok.Data;

@Data
public class Sensor {
    private int id; //传感器编号
    private String position; //传感器所在的位置
}
