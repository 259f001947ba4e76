package com.o.android.nnet;

// once a DNS resolve request has been sent to the server, the time interval of next retry is saved here
final class RetryWindow {
	public long windowStart;
	public long windowLength;

	RetryWindow() {
		this.windowStart = 0;
		this.windowLength = 0;
	}
}
