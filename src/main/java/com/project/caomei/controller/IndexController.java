/*
 * Serves two page views and one JSON endpoint; /test answers both GET and POST with the newest
 * data row, fetched and converted through IndexService.
 */
package com.project.caomei.controller;

import com.project.caomei.service.IndexService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class IndexController {

    /**
     * Static, so one count is shared by all requests to /test; it starts at 1 and only feeds the
     * console line.
     */
    private static int id = 1;

    @Autowired
    private IndexService indexService;

    /**
     * 设计主页
     */
    @GetMapping("/")
    public String index() {
        // Because the class is a @Controller and this method has no @ResponseBody, the string is
        // resolved as a view name.
        return "index";
    }

    @GetMapping("/main")
    public String main(){
        return "main";
    }

    @RequestMapping(value = "/test", method = {RequestMethod.GET, RequestMethod.POST})
    @ResponseBody
    public String getJson() {
        System.out.println("test===================" + id++);
        // When the data table is empty this returns the JSON literal null.
        return indexService.getJsonString();
    }


}
