package com.calsalio.gsp.liferay.mobile.http.file;

import com.calsalio.gsp.liferay.mobile.callback.file.FileProgressCallback;

import java.io.InputStream;
import java.net.URLConnection;

/**
 * A file parameter of an upload: its stream, its name and who hears of the bytes sent.
 */
public class UploadData {

	public UploadData(InputStream is, String fileName, FileProgressCallback callback) {
		_is = is;
		_fileName = fileName;
		_callback = callback;
	}

	public FileProgressCallback getCallback() {
		return _callback;
	}

	public String getFileName() {
		return _fileName;
	}

	public InputStream getInputStream() {
		return _is;
	}

	public String getMimeType() {
		String mimeType = URLConnection.guessContentTypeFromName(_fileName);

		return (mimeType == null) ? "application/octet-stream" : mimeType;
	}

	private final FileProgressCallback _callback;
	private final String _fileName;
	private final InputStream _is;

}
