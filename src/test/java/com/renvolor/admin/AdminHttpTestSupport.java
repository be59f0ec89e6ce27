/*
 * Base class for the HTTP-level tests. Before each test it builds a fresh JdbcTemplate and a
 * cookie-keeping client. The get method captures the CSRF token from any page it reads, and
 * postJson sends that token back in the X-CSRF-TOKEN header. signIn chains these steps: it reads
 * the start page for a token, posts the form with the token as a field, expects a redirect and
 * follows it. Subclasses call newBrowser again in the middle of a test to drop the session and
 * sign in as someone else.
 */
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    // Matches name="_csrf" followed by one space and a content or value attribute, e.g.
    // name="_csrf" value="abc" yields abc; any other attribute order is not matched.
    private static final Pattern CSRF_TOKEN = Pattern.compile("name=\"_csrf\" (?:content|value)=\"([^\"]+)\"");

    @LocalServerPort private int port;

    @Autowired protected TscMessageByLocale message;

    @Autowired private DataSource dataSource;

    protected JdbcTemplate jdbc;

    protected final ObjectMapper mapper = new ObjectMapper();

    private HttpClient client;

    /** The CSRF token of the page last read, sent back with each post as a page's script would. */
    protected String csrf;

    /** Starts with no session cookie, as a new browser would. */
    @BeforeEach
    protected void newBrowser() {
        jdbc = new JdbcTemplate(dataSource);
        // A new CookieManager means no session cookie carries over between tests or past a
        // newBrowser call.
        client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        // Clearing the token keeps a token from the old session from being posted in the new one.
        csrf = null;
    }

    protected HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(uri(path));
        // headers takes name and value pairs, so the varargs must have an even length, e.g.
        // "AJAX", "true".
        if (headers.length > 0) request.headers(headers);
        HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        Matcher token = CSRF_TOKEN.matcher(response.body());
        // csrf is replaced only when the body carries a token; a JSON or plain-text body leaves
        // the earlier token in place.
        if (token.find()) csrf = token.group(1);
        return response;
    }

    protected HttpResponse<String> postJson(String path, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/json");
        // With no token the header is left off, which lets a test check that such a post is
        // refused.
        if (csrf != null) request.header("X-CSRF-TOKEN", csrf);
        return client.send(request.POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }

    protected JsonNode json(HttpResponse<String> response) throws Exception {
        // Fails on any status other than 200, with the body as the message, so error pages show up
        // in the test output.
        assertEquals(200, response.statusCode(), response.body());
        return mapper.readTree(response.body());
    }

    /** Posts the sign-in form and answers the page it leads to. */
    protected HttpResponse<String> signIn(String userId, String passwd) throws Exception {
        get("/");
        // Only the user id and password are URL-encoded; the token is sent exactly as it was read
        // from the page.
        String form = "_csrf=" + csrf + "&userId=" + URLEncoder.encode(userId, StandardCharsets.UTF_8) + "&passwd=" + URLEncoder.encode(passwd, StandardCharsets.UTF_8);
        HttpResponse<String> response = client.send(HttpRequest.newBuilder(uri("/login"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        // Sign-in redirects whether it succeeds or fails; callers read both the dashboard and the
        // refusal messages from the page it leads to.
        assertEquals(302, response.statusCode());
        // The Location value may be absolute, and uri passes any path that starts with http
        // through unchanged.
        return get(response.headers().firstValue("Location").get());
    }

    protected void signInAsAdmin() throws Exception {
        signIn("admin", "admin1234");
    }

    private URI uri(String path) {
        return URI.create(path.startsWith("http") ? path : "http://127.0.0.1:" + port + path);
    }
}
