package com.renvolor.admin.support.startup;

import java.io.IOException;
import java.util.Arrays;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

/**
 * DataSource and transaction manager auto-configuration are excluded, so data sources and
 * transaction managers must come from explicit beans such as those in TscJndiShopConfig. The scan
 * covers both com.gagaframework and com.renvolor.
 */
@EnableCaching
@Configuration
@EnableAutoConfiguration(exclude = {DataSourceTransactionManagerAutoConfiguration.class
                                  , DataSourceAutoConfiguration.class ,
                                   })
@ComponentScan(basePackages = {"com.gagaframework", "com.renvolor"})
public class TsaApplication {

    private static final Logger log = LoggerFactory.getLogger(TsaApplication.class);

    @Autowired
    private Environment env;

    /**
     * Logs the active Spring profiles and warns about missing or multiple profiles.
     */
    @PostConstruct
    public void initApplication() throws IOException {
        log.info("Running with Spring Profiles: {}",
                Arrays.toString(env.getActiveProfiles()));

        // No profile only warns and several profiles only log an error; startup continues in both
        // cases.
        if (env.getActiveProfiles().length == 0) {
            log.warn(
                    "No spring profile configured, running with default configuration.");
        } else if (env.getActiveProfiles().length > 1) {
            log.error(
                    "You have misconfigured your application! It should not run with both Spring Profiles at the same time.");
        }
    }

    /**
     * Main method, used to run the application.
     *
     * @param args
     *            the command line arguments
     */
    public static void main(String[] args) {

        SpringApplication.run(TsaApplication.class, args);
    }

}
