package com.yunxi.dg.base.framework.core.service;

/**
 * Stand-in for an interface of the platform base framework (outside code): a service of one
 * entity, with its DTO T, its entity E and its domain D.
 */
public interface BaseService<T, E, D> {
}
