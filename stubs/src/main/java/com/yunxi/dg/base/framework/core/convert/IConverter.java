package com.yunxi.dg.base.framework.core.convert;

/** Stand-in for an interface of the platform base framework (outside code): a converter between a DTO T and an entity E. */
public interface IConverter<T, E> {
}
