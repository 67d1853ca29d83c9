/*
 * Lists relative endpoint paths for pulling pharmacy store lists, change lists, details and
 * geographic-area data, plus the OAuth2 token path, each paired with a Chinese description read
 * through getDetails.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 拉取门店信息接口枚举
 *
 */
public enum StoreUrlEnum {
	
	STORE_TOKEN("/auth/oauth2/access_token","Token获取"), 
	STORE_CHANGE_LIST("/medicine/getStoreChangeList","获取药店最近变更过信息的列表信息的接口"),
	STORE_LIST("/medicine/getStoreList","获取药店列表数据的接口"),
	STORE_DETAILS("/medicine/getStoreDetails","获取药店详细信息的接口"),
	GEO("/medicine/getGeo","获取地理区域信息接口");

	private String url;
	private String details;
	
	private StoreUrlEnum(String url, String details) {
		this.url = url;
		this.details = details;
	}
	
	
	public String getUrl() {
		return url;
	}
	
	public String getDetails() {
		return details;
	}
}
