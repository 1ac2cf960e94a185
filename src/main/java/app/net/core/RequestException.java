/*
 * Exception for failed requests. It prefixes its message with "[ErrorMessage]: ", can carry a
 * reportable flag, and in getMessage puts the cause's message in front of its own.
 */
package app.net.core;

import app.net.core.common.ErrorLogger;

/**
 * Request exception
 */
public class RequestException extends Exception {

	/**
	 * Boxed flag that stays false unless set by the three-argument constructor.
	 */
	private Boolean reportable = false;

	public RequestException() {
	}

	public RequestException(String detailMessage) {
		super("[ErrorMessage]: " + detailMessage);
	}

	public RequestException(String detailMessage, Throwable throwable) {
		this(detailMessage, throwable, false);
	}

	/**
	 * Only this constructor, and the two-argument one that calls it with false, hands the new
	 * exception to ErrorLogger.log.
	 */
	public RequestException(String detailMessage, Throwable throwable, Boolean isReport) {
		super("[ErrorMessage]: " + detailMessage, throwable);
		this.reportable = isReport;
        ErrorLogger.log(this);
	}

	public RequestException(Throwable throwable) {
		super(throwable);
	}

	public Boolean getReportable() {
		return reportable;
	}

	@Override
	public String getMessage() {
		String message = super.getMessage();
		if (getCause() != null) {
			// With cause message "timeout" and detail "load", the result is
			// "timeout\n[ErrorMessage]: load".
			message = getCause().getMessage() + "\n" + message;
		}
		return message;
	}
}
