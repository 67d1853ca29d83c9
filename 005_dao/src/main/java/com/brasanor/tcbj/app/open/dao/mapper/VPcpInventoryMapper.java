package com.brasanor.tcbj.app.open.dao.mapper;

/**
 * <p>
 * 渠道库存表 Mapper 接口
 * </p>
 */
public interface VPcpInventoryMapper{ }
