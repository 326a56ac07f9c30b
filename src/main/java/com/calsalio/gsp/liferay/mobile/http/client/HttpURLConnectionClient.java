/*
 * Sends requests over HttpURLConnection. _open builds a connection from the Request's URL, method,
 * timeout and headers. send writes the body as JSON text and upload writes it as multipart form
 * data, and both read the reply with _read. Redirects are not followed, so a 3xx status reaches
 * the caller as it is. The connection is disconnected in a finally block whatever the outcome, and
 * upload also closes there the input stream of every file parameter.
 */
package com.calsalio.gsp.liferay.mobile.http.client;

import com.calsalio.gsp.liferay.mobile.callback.file.FileProgressCallback;
import com.calsalio.gsp.liferay.mobile.http.Request;
import com.calsalio.gsp.liferay.mobile.http.Response;
import com.calsalio.gsp.liferay.mobile.http.file.UploadData;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * HttpClient on java.net.HttpURLConnection. Calls block the calling thread.
 */
public class HttpURLConnectionClient implements HttpClient {

	@Override
	public void cancel(Object tag) {
	}

	@Override
	public String encodeURL(String url) {
		try {
			// Encodes with form-encoding rules, so characters such as '/' and ':' become percent
			// escapes and spaces become '+'; on an exception the input is returned unchanged.
			return URLEncoder.encode(url, "UTF-8");
		}
		catch (Exception e) {
			return url;
		}
	}

	@Override
	public Response send(Request request) throws Exception {
		HttpURLConnection connection = _open(request);

		try {
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

			try (OutputStream os = connection.getOutputStream()) {
				// toString writes the body, such as the JSON string SessionImpl.invoke builds, as
				// UTF-8 bytes, matching the charset in the Content-Type header.
				os.write(request.getBody().toString().getBytes(StandardCharsets.UTF_8));
			}

			return _read(connection);
		}
		finally {
			connection.disconnect();
		}
	}

	@Override
	public Response upload(Request request) throws Exception {
		HttpURLConnection connection = _open(request);
		// A random UUID is used as the boundary so that it is unlikely to appear inside any part's
		// content.
		String boundary = UUID.randomUUID().toString();
		JSONObject params = (JSONObject)request.getBody();

		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		// Chunked streaming sends the body as it is written instead of buffering all of it, so a
		// large file does not have to fit in memory.
		connection.setChunkedStreamingMode(8192);

		try {
			try (DataOutputStream os = new DataOutputStream(connection.getOutputStream())) {
				Iterator<String> names = params.keys();

				while (names.hasNext()) {
					String name = names.next();
					// JSONObject.NULL values, which BaseService.checkNull puts in place of null,
					// are written below as empty fields.
					Object value = params.get(name);

					os.writeBytes("--" + boundary + "\r\n");

					if (value instanceof UploadData) {
						UploadData data = (UploadData)value;

						// A file part carries its name and a MIME type guessed from the file
						// name's extension, followed by its raw bytes.
						os.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" +
							data.getFileName() + "\"\r\nContent-Type: " + data.getMimeType() +
							"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
						_copy(data, os);
					}
					else {
						os.write(("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" +
							(value == JSONObject.NULL ? "" : value)).getBytes(StandardCharsets.UTF_8));
					}

					// Each part ends with CRLF before the next boundary line; the closing boundary
					// after the loop adds two trailing dashes.
					os.writeBytes("\r\n");
				}

				os.writeBytes("--" + boundary + "--\r\n");
			}

			return _read(connection);
		}
		finally {
			connection.disconnect();

			// the files of an upload that failed before sending them are closed too
			Iterator<String> names = params.keys();

			while (names.hasNext()) {
				Object value = params.get(names.next());

				if (value instanceof UploadData) {
					((UploadData)value).getInputStream().close();
				}
			}
		}
	}

	private void _copy(UploadData data, OutputStream os) throws Exception {
		FileProgressCallback callback = data.getCallback();
		byte[] buffer = new byte[8192];
		int length;

		// The file stream is closed once it has been copied; the callback hears the size of each
		// chunk written, so the sum of the sizes is the bytes sent.
		try (InputStream is = data.getInputStream()) {
			while ((length = is.read(buffer)) != -1) {
				os.write(buffer, 0, length);

				if (callback != null) {
					callback.increment(length);
				}
			}
		}
	}

	private HttpURLConnection _open(Request request) throws Exception {
		HttpURLConnection connection = (HttpURLConnection)new URL(request.getUrl()).openConnection();

		connection.setRequestMethod(request.getMethod().name());
		connection.setConnectTimeout(request.getTimeout());
		connection.setReadTimeout(request.getTimeout());
		// Redirects are not followed so that SessionImpl sees the 3xx status and can raise
		// RedirectException.
		connection.setInstanceFollowRedirects(false);
		// Output is enabled because both send and upload write a request body.
		connection.setDoOutput(true);

		for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
			connection.setRequestProperty(header.getKey(), header.getValue());
		}

		return connection;
	}

	private Response _read(HttpURLConnection connection) throws Exception {
		int status = connection.getResponseCode();
		// Statuses of 400 and above are read from the error stream, which can be null, in which
		// case the body stays empty.
		InputStream is = (status < 400) ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();

		if (is != null) {
			try (InputStream in = is) {
				byte[] buffer = new byte[8192];
				int length;

				while ((length = in.read(buffer)) != -1) {
					body.write(buffer, 0, length);
				}
			}
		}

		// The body is decoded as UTF-8 whatever charset the reply declares.
		return new Response(status, connection.getHeaderFields(), body.toString("UTF-8"));
	}

}
