/*
 * MyBatis mapper with two queries: one reads a position row by id into a Sensor, the other counts
 * the rows of sensor.
 */
package com.project.caomei.dao;

import com.project.caomei.model.Sensor;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Component;

/**
 * 处理position表的dao层
 */
@Component
public interface SensorDao {
    @Select("select * from position where id=#{id}")
    Sensor getOneSensor(@Param("id") int id);

    @Select("select count(*) from sensor")
    int getRows();
}
