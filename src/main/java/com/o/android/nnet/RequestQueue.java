/*
 * A two-level FIFO that worker threads block on. take serves pending before backlog, and waits on
 * the queue's own monitor when both are empty. enqueue adds to pending and wakes every waiter.
 * Each list has its own lock.
 */
package com.o.android.nnet;

import android.os.Handler;

import java.util.LinkedList;
import java.util.Queue;

public final class RequestQueue {

	final Queue<NetworkRequest> backlog = new LinkedList<NetworkRequest>();

	private final Queue<NetworkRequest> pending = new LinkedList<NetworkRequest>();

	/**
	 * Built on the creating thread, so messages posted to it from other threads reach enqueue on
	 * that thread.
	 */
	final Handler handler = new QueueHandler(this);

	public final NetworkRequest take() throws InterruptedException {
		while(true) {
			NetworkRequest request = null;

			synchronized(pending) {
				request = pending.poll();
			}

			if(request != null) {
				return request;
			}

			synchronized(backlog) {
				request = backlog.poll();
			}
			if(request != null) {
				return request;
			}

			// Emptiness is rechecked under the queue lock, so a request enqueued between the polls
			// and the wait is not missed: enqueue has to take that same lock before it can notify.
			synchronized(this) {
				boolean empty;
				synchronized(pending) {
					empty = pending.isEmpty();
				}
				synchronized(backlog) {
					empty = empty && backlog.isEmpty();
				}
				if(empty) {
					wait();
				}
			}
		}
	}

	public final void enqueue(final NetworkRequest request) {
		synchronized(pending) {
			pending.offer(request);
		}
		synchronized(this) {
			notifyAll();
		}
	}

}
