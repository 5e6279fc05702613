/*
 * Each getter returns one setting looked up by key with a fallback value; Driver replaces
 * api_base_url in each test so that requests reach that test's own server port.
 */
package app.signed;

import com.codename1.j.l;

/**
 * Where the web API is and the credentials that sign each request: Display properties, whose
 * defaults point at the API stand-in on this machine.
 */
public class ApiConfig {

	public static String getBaseUrl() {
		return l.c().a("api_base_url", "http://localhost:8080/");
	}

	public static String getAppKey() {
		return l.c().a("api_app_key", "vlab-app");
	}

	public static String getAppSecret() {
		return l.c().a("api_app_secret", "vlab-secret");
	}
}
