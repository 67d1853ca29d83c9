/*
 * Shared base for the pricing strategies. It gives each subclass a logger.
 */
package com.brasanor.tcbj.app.open.biz.price.impl;

import com.brasanor.tcbj.app.open.biz.price.IItemPriceTypeService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 基础查询方案抽象
 * </p>
 *
 */
public abstract class BasePriceTypeServiceImpl implements IItemPriceTypeService {

    /**
     * Built with getClass(), so log lines carry the concrete subclass name, not the base class
     * name.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());


}
