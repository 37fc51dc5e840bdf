package com.project.caomei.util;

import com.alibaba.fastjson.JSONObject;
import com.project.caomei.model.Statis;
import com.project.caomei.vo.OutPut;

import java.util.ArrayList;
import java.util.List;

/**
 * 将数据库中的data表格的数据转化成json格式
 */

public class JsonTransfer {

    /**
     * 将Statis对象变成json
     *
     * @param statis Statis对象
     */
    public static String statisToJson(Statis statis) {
        // Only four values reach the JSON, under new keys: illumination becomes sun, humidity
        // water and level score; id, cid and arrivetime are left out.
        // A null statis (an empty data table) gives the JSON literal null.
        OutPut outPut = statis == null ? null : new OutPut(statis);
        return JSONObject.toJSONString(outPut);
    }

    /**
     * 将Statis对象列表变成json
     *
     * @param statisList Statis对象列表
     */
    public static String statisToJson(List<Statis> statisList) {
        List<OutPut> outPuts = new ArrayList<>();
        for (Statis statis : statisList) {
            outPuts.add(new OutPut(statis));
        }
        // An empty list produces "[]".
        return JSONObject.toJSONString(outPuts);
    }
}
