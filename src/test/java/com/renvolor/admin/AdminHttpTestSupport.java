package com.renvolor.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvolor.admin.support.startup.TsaApplication;
import com.renvolor.core.support.message.TscMessageByLocale;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.jdbc.Sql;

/**
 * Starts the application on a random port against MariaDB (database shop_test, reloaded from
 * db/schema.sql and db/data.sql before each test) and Redis, and talks to it over HTTP with a
 * client that keeps its session cookie.
 */
@SpringBootTest(classes = TsaApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/shop_test?createDatabaseIfNotExist=true")
@Sql({"classpath:db/schema.sql", "classpath:db/data.sql"})
public abstract class AdminHttpTestSupport {

    @LocalServerPort private int port;

    @Autowired protected TscMessageByLocale message;

    @Autowired private DataSource dataSource;

    protected JdbcTemplate jdbc;

    protected final ObjectMapper mapper = new ObjectMapper();

    private HttpClient client;

    /** Starts with no session cookie, as a new browser would. */
    @BeforeEach
    protected void newBrowser() {
        jdbc = new JdbcTemplate(dataSource);
        client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    protected HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(uri(path));
        if (headers.length > 0) request.headers(headers);
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    protected HttpResponse<String> postJson(String path, String json) throws Exception {
        return client.send(HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }

    protected JsonNode json(HttpResponse<String> response) throws Exception {
        assertEquals(200, response.statusCode(), response.body());
        return mapper.readTree(response.body());
    }

    /** Posts the sign-in form and answers the page it leads to. */
    protected HttpResponse<String> signIn(String userId, String passwd) throws Exception {
        String form = "userId=" + URLEncoder.encode(userId, StandardCharsets.UTF_8) + "&passwd=" + URLEncoder.encode(passwd, StandardCharsets.UTF_8);
        HttpResponse<String> response = client.send(HttpRequest.newBuilder(uri("/login"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(302, response.statusCode());
        return get(response.headers().firstValue("Location").get());
    }

    protected void signInAsAdmin() throws Exception {
        signIn("admin", "admin1234");
    }

    private URI uri(String path) {
        return URI.create(path.startsWith("http") ? path : "http://127.0.0.1:" + port + path);
    }
}
