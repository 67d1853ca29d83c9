package com.yunxi.dg.base.framework.core.service.impl;

import com.yunxi.dg.base.framework.core.convert.IConverter;
import com.yunxi.dg.base.framework.core.service.BaseService;

/**
 * Stand-in for a class of the platform base framework (outside code): the base of a service of
 * one entity, holding the entity's domain and its DTO-entity converter.
 */
public abstract class BaseServiceImpl<T, E, D> implements BaseService<T, E, D> {

    protected final D domain;

    protected BaseServiceImpl(D domain) {
        this.domain = domain;
    }

    public abstract IConverter<T, E> converter();
}
