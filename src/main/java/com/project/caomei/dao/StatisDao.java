/*
 * MyBatis mapper for the data table: one query returns the row with the latest arrivetime, the
 * other returns every row for one cid.
 */
package com.project.caomei.dao;

import com.project.caomei.model.Statis;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Component;

/**
 * 处理data表的dao层
 */

@Component
public interface StatisDao {

    /**
     * 获取data表中最新到达的一条数据
     */
    @Select("select * from data order by arrivetime desc limit 1")
    Statis getOneStatis();

    /**
     * A cid with no rows gives an empty list.
     */
    @Select("select * from data where cid=#{cid}")
    List<Statis> getStatises(@Param("cid") int cid);
}
