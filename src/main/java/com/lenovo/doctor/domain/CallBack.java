/*
 * Callback contract: complete receives any number of untyped results, which implementers cast.
 */
package com.lenovo.doctor.domain;

public interface CallBack {
	void complete(Object... result);
}
