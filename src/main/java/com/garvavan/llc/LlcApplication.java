package com.garvavan.llc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Component scanning starts from this package, so beans must live under com.garvavan.llc.
 */
@SpringBootApplication
public class LlcApplication {
    public static void main(String[] args) {
        SpringApplication.run(LlcApplication.class, args);
    }
}
