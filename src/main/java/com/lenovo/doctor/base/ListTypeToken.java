package com.lenovo.doctor.base;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 数组列表类型
 *
 */
class ListTypeToken extends TypeToken<ArrayList<JsonObject>> {
	
}
