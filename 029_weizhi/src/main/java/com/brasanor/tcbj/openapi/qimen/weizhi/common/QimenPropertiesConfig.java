/*
 * Holds the list of per-channel Qimen settings bound from the "channel" configuration prefix and
 * looks an entry up by Qimen customer id or by PCP channel code. The bean is refresh-scoped, so
 * the list can be rebound when configuration is refreshed. Both lookups return the first matching
 * entry in list order and throw BizException "未配置的渠道" when none matches.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.common;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * 奇门配置
 */
@RefreshScope
@ConfigurationProperties(prefix = "channel", ignoreInvalidFields = true)
@Component
public class QimenPropertiesConfig {

	/**
	 * Bound from "channel.properties"; it stays empty when nothing is configured, and then both
	 * lookups always throw.
	 */
	private List<Properties> properties = new ArrayList<>(0);

	/**
	 * Compares with Objects.equals, so a null customer matches an entry whose qimenCustomerId is
	 * null; if ids repeat, the earliest entry wins.
	 */
	public Properties findByCustomer(String customer){
		return properties.stream()
				.filter(p -> Objects.equals(customer, p.qimenCustomerId))
				.findFirst()
				.orElseThrow(() -> new BizException("未配置的渠道"));
	}


	/**
	 * Matches on pcpChannelCode in the same way and with the same first-match rule as
	 * findByCustomer.
	 */
	public Properties findByPcpChannel(String pcpChannel){
		return properties.stream()
				.filter(p -> Objects.equals(pcpChannel, p.getPcpChannelCode()))
				.findFirst()
				.orElseThrow(() -> new BizException("未配置的渠道"));
	}

	public List<Properties> getProperties() {
		return properties;
	}

	public void setProperties(List<Properties> properties) {
		this.properties = properties;
	}


	/**
	 * One channel's settings: server URLs, app keys and secret, the customer id that requests
	 * carry, and per-channel switches.
	 */
	public static class Properties{

		//pcp渠道
		private String pcpChannelCode;

		/**
		 * Used, together with qimenAppKey and qimenAppSecret, to build the customer's SDK client.
		 */
		private String qimenServerUrl;

		private String extServerUrl;

		private String qimenAppKey;

		/**
		 * Key used to XOR-decode Qimen response bodies when the client decodes.
		 */
		private String qimenTargetAppKey;

		private String qimenAppSecret;

		/**
		 * Key that requests use to find this entry and that the selector uses to index processors.
		 */
		private String qimenCustomerId;

		private Boolean sign;

		private String warehouseCode;

		private String qimenDecode;

		/**
		 * Must be true for the client to let a customer's requests through.
		 */
		private Boolean wmsRequest;


		public String getPcpChannelCode() {
			return pcpChannelCode;
		}

		public String getQimenServerUrl() {
			return qimenServerUrl;
		}

		public String getExtServerUrl() {
			return extServerUrl;
		}

		public String getQimenAppKey() {
			return qimenAppKey;
		}

		public String getQimenTargetAppKey() {
			return qimenTargetAppKey;
		}

		public String getQimenAppSecret() {
			return qimenAppSecret;
		}

		public String getQimenCustomerId() {
			return qimenCustomerId;
		}

		public Boolean getSign() {
			return sign;
		}

		public String getWarehouseCode() {
			return warehouseCode;
		}

		public String getQimenDecode() {
			return qimenDecode;
		}

		public Boolean getWmsRequest() {
			return wmsRequest;
		}

		public void setPcpChannelCode(String pcpChannelCode) {
			this.pcpChannelCode = pcpChannelCode;
		}

		public void setQimenServerUrl(String qimenServerUrl) {
			this.qimenServerUrl = qimenServerUrl;
		}

		public void setExtServerUrl(String extServerUrl) {
			this.extServerUrl = extServerUrl;
		}

		public void setQimenAppKey(String qimenAppKey) {
			this.qimenAppKey = qimenAppKey;
		}

		public void setQimenTargetAppKey(String qimenTargetAppKey) {
			this.qimenTargetAppKey = qimenTargetAppKey;
		}

		public void setQimenAppSecret(String qimenAppSecret) {
			this.qimenAppSecret = qimenAppSecret;
		}

		public void setQimenCustomerId(String qimenCustomerId) {
			this.qimenCustomerId = qimenCustomerId;
		}

		public void setSign(Boolean sign) {
			this.sign = sign;
		}

		public void setWarehouseCode(String warehouseCode) {
			this.warehouseCode = warehouseCode;
		}

		public void setQimenDecode(String qimenDecode) {
			this.qimenDecode = qimenDecode;
		}

		public void setWmsRequest(Boolean wmsRequest) {
			this.wmsRequest = wmsRequest;
		}
	}
}
