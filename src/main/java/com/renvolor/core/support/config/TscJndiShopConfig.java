/*
 * Defines the shop database wiring: a data source from JNDI, a transaction manager over it, and a
 * MyBatis SqlSessionFactory. MapperScan binds every interface in the base package that carries
 * ShopDs, such as TscPolicyDao, to the factory named shopSqlSessionFactory. The application turns
 * off DataSource auto-configuration, so these beans are its shop data source and transaction
 * manager. Lazy delays creating them until they are first needed.
 */
package com.renvolor.core.support.config;

import com.gagaframework.web.core.config.GagaJndiBaseConfig;
import com.renvolor.core.support.annotation.ShopDs;
import com.renvolor.core.support.env.TscConstants;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Admin&Shop Common MSA WAS Configuration - Shop JNDI 모드.
 */
@Configuration
@Lazy
@EnableTransactionManagement
@MapperScan(basePackages = TscConstants.BASE_PACKAGE, annotationClass = ShopDs.class, sqlSessionFactoryRef = "shopSqlSessionFactory")
public class TscJndiShopConfig extends GagaJndiBaseConfig {

    /**
     * Datasource JNDI (jndi-name,  bean id, autowire-candidate)
     */
    @Bean(name = {"shopDataSource"})
    public DataSource dataSource() throws IllegalArgumentException, NamingException {
        // Looks up the container-managed data source under the JNDI name jdbc/shopDs through the
        // base configuration class.
        return super.getDataSource("jdbc/shopDs");
    }

    /**
     * Transaction Manager (bean id, autowire-candidate, pk)
     */
    @Bean(name = {"shopTxnManager"})
    public PlatformTransactionManager transactionManager(@Qualifier("shopDataSource") DataSource dataSource) throws NamingException {
        // The Qualifier picks the shop data source so transactions span the same connections the
        // shop mappers use.
        return super.getTransactionManager(dataSource);
    }

    /**
     * MyBatis SqlSessionFactory (@ShopDs Dao, mapper XML, domain alias)
     */
    @Bean(name = {"shopSqlSessionFactory"})
    public SqlSessionFactory sqlSessionFactory(@Qualifier("shopDataSource") DataSource dataSource) throws Exception {
        SqlSessionFactoryBean factoryBean = new SqlSessionFactoryBean();
        factoryBean.setDataSource(dataSource);
        // With type aliases, mapper XML can name domain classes by simple name instead of fully
        // qualified name.
        factoryBean.setTypeAliasesPackage(TscConstants.DOMAIN_PACKAGE);
        factoryBean.setMapperLocations(new PathMatchingResourcePatternResolver().getResources(TscConstants.MAPPER_LOCATION_PATH + "/*.xml"));
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        // Maps underscore column names to camel-case properties, so a user_no column fills userNo.
        configuration.setMapUnderscoreToCamelCase(true);
        factoryBean.setConfiguration(configuration);
        // Builds the factory from the data source, aliases, mappers and configuration set above.
        return factoryBean.getObject();
    }

}
