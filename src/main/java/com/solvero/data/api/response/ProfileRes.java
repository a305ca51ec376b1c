package com.solvero.data.api.response;

import java.util.List;

/**
 * Holds the response to a profile request: a success flag, an image base URL, profile data,
 * services, interests, a message and a list of server errors, each with a getter and setter. The
 * services field is public as well as having accessors.
 */
public class ProfileRes {
	
  	
	private int success;
	private String imgBaseUrl;
	private ProfileData data;
	public ProfileServicesData services;
	private ProfileInterestsData interest;
	private String msg;
	private List<ServerException> errors;
	
		
	public String getImgBaseUrl() {
		return imgBaseUrl;
	}
	public void setImgBaseUrl(String imgBaseUrl) {
		this.imgBaseUrl = imgBaseUrl;
	}
	public ProfileData getData() {
		return data;
	}
	public void setData(ProfileData data) {
		this.data = data;
	}
	
	public ProfileServicesData getServices() {
		return services;
	}
	public void setServices(ProfileServicesData services) {
		this.services = services;
	}
	public ProfileInterestsData getInterest() {
		return interest;
	}
	public void setInterest(ProfileInterestsData interest) {
		this.interest = interest;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public List<ServerException> getErrors() {
		return errors;
	}
	public void setErrors(List<ServerException> errors) {
		this.errors = errors;
	}
	public void setSuccess(int success) {
		this.success = success;
	}
	
	/**
	 * Any nonzero success value counts as success, and 0 counts as failure.
	 */
	public boolean isSuccess() {
		return (success == 0 ? false : true);
	}
	public int getSuccess() {
		return success;
	}
}
