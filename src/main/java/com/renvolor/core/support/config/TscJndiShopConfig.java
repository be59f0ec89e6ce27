package com.renvolor.core.support.config;

import com.gagaframework.web.core.config.GagaJndiBaseConfig;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Admin&Shop Common MSA WAS Configuration - Shop JNDI 모드.
 */
@Configuration
@Lazy
@EnableTransactionManagement
public class TscJndiShopConfig extends GagaJndiBaseConfig {

    /**
     * Datasource JNDI (jndi-name,  bean id, autowire-candidate)
     */
    @Bean(name = {"shopDataSource"})
    public DataSource dataSource() throws IllegalArgumentException, NamingException {
        // Resolves the container resource jdbc/shopDs; @Lazy on the class defers this lookup until
        // the bean is first needed.
        return super.getDataSource("jdbc/shopDs");
    }

    /**
     * Transaction Manager (bean id, autowire-candidate, pk)
     */
    @Bean(name = {"shopTxnManager"})
    public PlatformTransactionManager transactionManager(@Qualifier("shopDataSource") DataSource dataSource) throws NamingException {
        // The qualifier binds this manager to the shop data source rather than any other
        // DataSource bean.
        return super.getTransactionManager(dataSource);
    }

}
