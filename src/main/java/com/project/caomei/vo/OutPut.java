/*
 * Copies four Statis values under new names, so the JSON carries only these fields.
 */
package com.project.caomei.vo;

import com.project.caomei.model.Statis;

import lombok.Data;

@Data
public class OutPut {
    private double sun;
    private double water;
    private double temperature;
    private double score;
    /**
     * A null statis throws NullPointerException here.
     */
    public OutPut(Statis statis){
        this.sun = statis.getIllumination();
        this.water=statis.getHumidity();
        this.temperature=statis.getTemperature();
        this.score=statis.getLevel();
    }
}
