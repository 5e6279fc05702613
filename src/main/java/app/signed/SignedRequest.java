package app.signed;

import com.codename1.d.d_2;
import com.codename1.d.m;
import com.codename1.g.j;

import java.util.Hashtable;

public class SignedRequest extends d_2 {

	public SignedRequest() {

	}

	/**
	 * Builds the signed transport object from the payload and queues the request.
	 */
	public void sendRequest(Hashtable<String, String> payLoad, String action, String verb) {
		
		
		// The caller's table goes under "Payload" in a new wrapper, with credentials beside it
		// under "Authenticate", so the caller's payload itself is not changed.
		Hashtable signedTransportObject = this.addAuthentication(this
				.wrapPayload(payLoad));
		json=j.a(signedTransportObject).toString();

		// Only "get", in any case, takes the false branch; every other verb takes true. A null
		// verb throws NullPointerException.
		if (verb.equalsIgnoreCase("get")) {
			a(false);
		} else {
			a(true);
		}
		b(verb);
		e(ApiConfig.getBaseUrl() + action);
		b("json", json);
		m.e().a(this);
	}
	
	protected Hashtable addAuthentication(Hashtable tobject) {
		Hashtable authentication = new Hashtable();
		authentication.put("app_key", ApiConfig.getAppKey());
		authentication.put("app_secret", ApiConfig.getAppSecret());
		tobject.put("Authenticate", authentication);
		return tobject;
	}

	protected Hashtable wrapPayload(Hashtable payload) {
		Hashtable tobject = new Hashtable();
		tobject.put("Payload", payload);
		return tobject;
	}

	public String json;

	/**
	 * Get response text.
	 * 
	 * @return response text value.
	 */
	public String getResponseText() {
		// Decodes with the platform default charset.
		return new String(b());
	}

	/**
	 * Parse response text as JSON.
	 * 
	 * @return parsed response.
	 */
	public j parseResponse() {
			System.out.println(getResponseText());
		return j.a(getResponseText(), "json");
	}

}
