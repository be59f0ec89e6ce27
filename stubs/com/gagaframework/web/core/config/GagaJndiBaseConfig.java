package com.gagaframework.web.core.config;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.lookup.JndiDataSourceLookup;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * Stand-in for the gagaframework JNDI configuration base (the framework itself can't be had):
 * looks a data source up under java:comp/env and gives it a JDBC transaction manager.
 */
public abstract class GagaJndiBaseConfig {

    protected DataSource getDataSource(String jndiName) throws IllegalArgumentException, NamingException {
        return new JndiDataSourceLookup().getDataSource(jndiName);
    }

    protected PlatformTransactionManager getTransactionManager(DataSource dataSource) throws NamingException {
        return new DataSourceTransactionManager(dataSource);
    }
}
