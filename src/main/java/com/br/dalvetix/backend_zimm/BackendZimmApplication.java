/*
 * Starts the Spring Boot application; component scanning begins at this package, so controllers,
 * services and repositories must live beneath it.
 */
package com.br.dalvetix.backend_zimm;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class BackendZimmApplication {

    public static void main(String[] args) {
        SpringApplication.run(BackendZimmApplication.class, args);
    }
}
