/*
 * Integration tests that seed tables with JdbcTemplate and then check the JSON served at /test,
 * the JSON that JsonTransfer builds from StatisDao results, SensorDao lookups and counts, and the
 * two rendered pages. Request-level checks go through MockMvc, and DAO checks call the beans
 * directly. Most tests insert rows without clearing the table first, so their expectations rely on
 * the ids they use being otherwise absent.
 */
package com.project.caomei;

import com.project.caomei.dao.SensorDao;
import com.project.caomei.dao.StatisDao;
import com.project.caomei.model.Sensor;
import com.project.caomei.util.JsonTransfer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;
import static org.hamcrest.Matchers.containsString;

/**
 * 在MariaDB上运行，每个测试的数据在结束时回滚
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class CaomeiApplicationTests {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private StatisDao statisDao;

    @Autowired
    private SensorDao sensorDao;

    /**
     * Writes one row into the data table, passing arrivetime as text in "yyyy-MM-dd HH:mm:ss"
     * form.
     */
    private void insertData(int cid, double illumination, double humidity, double temperature, double level,
                            String arrivetime) {
        jdbcTemplate.update("insert into data (cid, illumination, humidity, temperature, level, arrivetime)"
                + " values (?, ?, ?, ?, ?, ?)", cid, illumination, humidity, temperature, level, arrivetime);
    }

    @Test
    void testReturnsNewestReading() throws Exception {
        jdbcTemplate.update("delete from data");
        // The 12:00 row is inserted before the 08:00 row, so expecting it shows the reading is
        // chosen by the later arrivetime, not by the last insert.
        insertData(1, 400, 60, 20, 8, "2026-12-16 12:00:00");
        insertData(1, 100, 50, 10, 5, "2026-12-16 08:00:00");
        // The expected JSON maps level to score, illumination to sun and humidity to water, with
        // keys in alphabetical order.
        String newest = "{\"score\":8.0,\"sun\":400.0,\"temperature\":20.0,\"water\":60.0}";
        mockMvc.perform(get("/test")).andExpect(content().string(newest));
        // POST must give the same body as GET.
        mockMvc.perform(post("/test")).andExpect(content().string(newest));
    }

    // 单独一个测试：MyBatis在同一事务中会缓存第一次查询的结果
    @Test
    void testAnswersNullWhenDataIsEmpty() throws Exception {
        jdbcTemplate.update("delete from data");
        // An empty table still gives status 200, with the literal body null.
        mockMvc.perform(get("/test")).andExpect(status().isOk()).andExpect(content().string("null"));
    }

    @Test
    void statisesOfOneSensorToJson() {
        // Negative cids are used without clearing data, so these rows come back in arrivetime
        // order: 08:00, then 09:00.
        insertData(-7, 1, 2, 3, 4, "2026-12-16 08:00:00");
        insertData(-7, 5, 6, 7, 8, "2026-12-16 09:00:00");
        assertEquals("[{\"score\":4.0,\"sun\":1.0,\"temperature\":3.0,\"water\":2.0},"
                        + "{\"score\":8.0,\"sun\":5.0,\"temperature\":7.0,\"water\":6.0}]",
                JsonTransfer.statisToJson(statisDao.getStatises(-7)));
        // A cid with no rows gives an empty JSON array, not null.
        assertEquals("[]", JsonTransfer.statisToJson(statisDao.getStatises(-8)));
    }

    @Test
    void sensorRows() {
        // getOneSensor reads the `position` table, while getRows below counts the sensor table.
        jdbcTemplate.update("insert into `position` (id, position) values (?, ?)", -7, "东边第一垄");
        Sensor sensor = sensorDao.getOneSensor(-7);
        assertEquals(-7, sensor.getId());
        assertEquals("东边第一垄", sensor.getPosition());
        // A missing id gives null rather than an exception.
        assertNull(sensorDao.getOneSensor(-8));

        // The table is cleared first so the count is exactly the two inserted rows.
        jdbcTemplate.update("delete from sensor");
        jdbcTemplate.update("insert into sensor (id) values (?), (?)", -7, -8);
        assertEquals(2, sensorDao.getRows());
    }

    @Test
    void pagesRenderTheirViews() throws Exception {
        // The index page must link to /main, and the main page's script must fetch /test.
        mockMvc.perform(get("/")).andExpect(view().name("index"))
                .andExpect(content().string(containsString("href=\"/main\"")));
        mockMvc.perform(get("/main")).andExpect(view().name("main"))
                .andExpect(content().string(containsString("fetch(\"/test\")")));
    }
}
