/*
 * Holds an int ImageId, which is 0 until set, and a String Name, both with plain accessors.
 */
package com.lenovo.doctor.domain;

public class MainModule {

	private int ImageId;
	private String Name;
	
	public int getImageId() {
		return ImageId;
	}
	public void setImageId(int imageId) {
		ImageId = imageId;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	
	
}
