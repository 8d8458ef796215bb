package com.prirador.bottleshoot;

/*
 *This class is to store and Retrieve Ads Data
 */
public class AdsBean{
	
	/**
	 * Every field is static, so all instances share one set of ad values and each setter
	 * overwrites what the previous ad stored.
	 */
	public static String id;
	public static String app_id;
	public static String type;
	public static String storeUrl;
	public static String imageUrl;
	public static String startDate;
	public static String endDate;
	public static String packageName;
	
	/**
	 * @return id
	 */
	public static String getId() {
		return id;
	}
	/**
	 * @param id
	 */
	public static void setId(String id) {
		AdsBean.id = id;
	}
	/**
	 * @return app_id
	 */
	public static String getApp_id() {
		return app_id;
	}
	/**
	 * @param app_id
	 */
	public static void setApp_id(String app_id) {
		AdsBean.app_id = app_id;
	}
	/**
	 * @return type
	 */
	public static String getType() {
		return type;
	}
	/**
	 * @param type
	 */
	public static void setType(String type) {
		AdsBean.type = type;
	}
	/**
	 * @return storeUrl
	 */
	public static String getStoreUrl() {
		return storeUrl;
	}
	/**
	 * @param storeUrl
	 */
	public static void setStoreUrl(String storeUrl) {
		AdsBean.storeUrl = storeUrl;
	}
	/**
	 * @return imageUrl
	 */
	public String getImageUrl() {
		// This is the only instance accessor, so it needs an object to call, but it still reads
		// the shared static field.
		return imageUrl;
	}
	/**
	 * @param imageUrl
	 */
	public static void setImageUrl(String imageUrl) {
		AdsBean.imageUrl = imageUrl;
	}
	/**
	 * @return startDate
	 */
	public static String getStartDate() {
		return startDate;
	}
	/**
	 * @param startDate
	 */
	public static void setStartDate(String startDate) {
		AdsBean.startDate = startDate;
	}
	/**
	 * @return endDate
	 */
	public static String getEndDate() {
		return endDate;
	}
	/**
	 * @param endDate
	 */
	public static void setEndDate(String endDate) {
		AdsBean.endDate = endDate;
	}
	/**
	 * @return packageName
	 */
	public static String getPackageName() {
		return packageName;
	}
	/**
	 * @param packageName
	 */
	public static void setPackageName(String packageName) {
		AdsBean.packageName = packageName;
	}
	
}
