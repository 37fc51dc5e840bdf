/*
 * Starts the Spring Boot application and registers every interface in the dao package as a MyBatis
 * mapper.
 */
package com.project.caomei;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan(basePackages = "com.project.caomei.dao")
public class CaomeiApplication {

    public static void main(String[] args) {
        SpringApplication.run(CaomeiApplication.class, args);
    }

}
