/*
 * Static helpers that use one shared Gson to turn server JSON into objects. They parse either the
 * whole text or the value under a top-level result or data key. That value is first read with
 * org.json and then parsed again by Gson, so it may be a nested object or an array. On failure the
 * error is printed and the helper returns null for an object or an empty list for a list. Callers
 * check objects for null but can iterate lists directly.
 */
package com.lenovo.doctor.base;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json解析基类：整体解析，或解析result / data节点中的对象、列表；
 * 解析失败时对象返回null，列表返回空列表
 */
public class BaseParser {

	private static final Gson gson = new Gson();

	/**
	 * 把整个json解析为对象
	 */
	protected static <T> T parseObject(String json, Class<T> clazz) {
		try {
			return gson.fromJson(json, clazz);
		} catch (JsonParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 解析result节点中的对象
	 */
	protected static <T> T parseResultObject(String json, Class<T> clazz) {
		return parseNodeObject(json, "result", clazz);
	}

	/**
	 * 解析result节点中的列表
	 */
	protected static <T> List<T> parseResultList(String json, Class<T> clazz) {
		return parseNodeList(json, "result", clazz);
	}

	/**
	 * 解析data节点中的对象
	 */
	protected static <T> T parseDataObject(String json, Class<T> clazz) {
		return parseNodeObject(json, "data", clazz);
	}

	/**
	 * 解析data节点中的列表
	 */
	protected static <T> List<T> parseDataList(String json, Class<T> clazz) {
		return parseNodeList(json, "data", clazz);
	}

	private static <T> T parseNodeObject(String json, String node, Class<T> clazz) {
		try {
			// getString returns an object or array value as its JSON text; a missing key throws
			// JSONException, which leads to null.
			return gson.fromJson(new JSONObject(json).getString(node), clazz);
		} catch (JSONException | JsonParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static <T> List<T> parseNodeList(String json, String node, Class<T> clazz) {
		List<T> list = null;
		try {
			// getParameterized builds the type List<clazz> at run time, which plain List.class
			// cannot carry; for example, clazz Patient gives List<Patient>.
			list = gson.fromJson(new JSONObject(json).getString(node),
					TypeToken.getParameterized(List.class, clazz).getType());
		} catch (JSONException | JsonParseException e) {
			e.printStackTrace();
		}
		// Gson returns null for the JSON text null, so that case also gives an empty list.
		return list == null ? new ArrayList<T>() : list;
	}
}
