/*
 * Describes one charge-mode row: a ticket-count range, a first-weight price, two weight ladders
 * with their continuation prices, and a sort value. It is a plain mutable bean with no equals or
 * hashCode of its own, so instances compare by identity.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 顺丰电商标快
 *
 */
public class SfDsBkCostChargeModeInfo implements Serializable {

	/**
	 * minTicket, maxTicket and sort start at 0 rather than null, so a newly built row reads 0
	 * until set; their setters still accept null.
	 */
	@ApiModelProperty(value = "票数最小值")
	private Integer minTicket = 0;
	@ApiModelProperty(value = "票数最大值")
	private Integer maxTicket = 0;
	@ApiModelProperty(value = "首重")
	private BigDecimal firstWeight;
	/**
	 * Ladder 1 has both a minimum and a maximum weight with one continuation price, while ladder 2
	 * has only a minimum and two continuation prices; nothing here ties ladder 1's maximum to
	 * ladder 2's minimum.
	 */
	@ApiModelProperty(value = "阶梯1重量最小值")
	private BigDecimal ladderOneMinWeight;
	@ApiModelProperty(value = "阶梯1重量最大值")
	private BigDecimal ladderOneMaxWeight;
	@ApiModelProperty(value = "阶梯1续重")
	private BigDecimal ladderOneContinuationWeight;
	@ApiModelProperty(value = "阶梯2重量最小值")
	private BigDecimal ladderTwoMinWeight;
	@ApiModelProperty(value = "阶梯2续重1")
	private BigDecimal ladderTwoContinuationWeightOne;
	@ApiModelProperty(value = "阶梯2续重2")
	private BigDecimal ladderTwoContinuationWeightTwo;

	/**
	 * Sort value for the row; nothing in this class orders rows by it.
	 */
	@ApiModelProperty(value = "排序值")
	private Integer sort = 0;

	public Integer getMinTicket() {
		return minTicket;
	}

	/**
	 * Stored without checks, so minTicket may end up greater than maxTicket unless the caller
	 * enforces the order.
	 */
	public void setMinTicket(Integer minTicket) {
		this.minTicket = minTicket;
	}

	public Integer getMaxTicket() {
		return maxTicket;
	}

	public void setMaxTicket(Integer maxTicket) {
		this.maxTicket = maxTicket;
	}

	public BigDecimal getFirstWeight() {
		return firstWeight;
	}

	public void setFirstWeight(BigDecimal firstWeight) {
		this.firstWeight = firstWeight;
	}

	public BigDecimal getLadderOneMinWeight() {
		return ladderOneMinWeight;
	}

	public void setLadderOneMinWeight(BigDecimal ladderOneMinWeight) {
		this.ladderOneMinWeight = ladderOneMinWeight;
	}

	public BigDecimal getLadderOneMaxWeight() {
		return ladderOneMaxWeight;
	}

	public void setLadderOneMaxWeight(BigDecimal ladderOneMaxWeight) {
		this.ladderOneMaxWeight = ladderOneMaxWeight;
	}

	public BigDecimal getLadderOneContinuationWeight() {
		return ladderOneContinuationWeight;
	}

	public void setLadderOneContinuationWeight(BigDecimal ladderOneContinuationWeight) {
		this.ladderOneContinuationWeight = ladderOneContinuationWeight;
	}

	public BigDecimal getLadderTwoMinWeight() {
		return ladderTwoMinWeight;
	}

	public void setLadderTwoMinWeight(BigDecimal ladderTwoMinWeight) {
		this.ladderTwoMinWeight = ladderTwoMinWeight;
	}

	public BigDecimal getLadderTwoContinuationWeightOne() {
		return ladderTwoContinuationWeightOne;
	}

	public void setLadderTwoContinuationWeightOne(BigDecimal ladderTwoContinuationWeightOne) {
		this.ladderTwoContinuationWeightOne = ladderTwoContinuationWeightOne;
	}

	public BigDecimal getLadderTwoContinuationWeightTwo() {
		return ladderTwoContinuationWeightTwo;
	}

	public void setLadderTwoContinuationWeightTwo(BigDecimal ladderTwoContinuationWeightTwo) {
		this.ladderTwoContinuationWeightTwo = ladderTwoContinuationWeightTwo;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}
}
