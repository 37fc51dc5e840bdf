/*
 * Fetches the newest data row through StatisDao and passes it to JsonTransfer, returning the JSON
 * text that /test sends.
 */
package com.project.caomei.service;

import com.project.caomei.dao.StatisDao;
import com.project.caomei.model.Statis;
import com.project.caomei.util.JsonTransfer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IndexService {

    @Autowired
    private StatisDao statisDao;

    public String getJsonString() {
        // Null when the data table has no rows.
        Statis statis=statisDao.getOneStatis();
        //转换成json
        return JsonTransfer.statisToJson(statis);
    }
}
