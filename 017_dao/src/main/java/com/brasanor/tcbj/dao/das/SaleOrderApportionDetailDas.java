/*
 * Spring service over SaleOrderApportionDetailEo with two lookups that forward their argument to
 * SaleOrderApportionDetailMapper and return its finance-detail rows unchanged.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceDetailRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleOrderApportionDetailEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderApportionDetailMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SaleOrderApportionDetailDas extends AbstractBaseDas<SaleOrderApportionDetailEo, String> {

    @Resource
    private SaleOrderApportionDetailMapper saleOrderApportionDetailMapper;

    /**
     * The minute value goes to the mapper unchecked, so a null Integer is passed on as null.
     */
    public List<SaleOrderResultOfFinanceDetailRespDto> orderDetailApportionRetryQuery(Integer minute) {
        return saleOrderApportionDetailMapper.orderDetailApportionRetryQuery(minute);
    }

    /**
     * The whole list is returned for the order number given, with no paging.
     */
    public List<SaleOrderResultOfFinanceDetailRespDto> orderDetailApportionQuery(String orderNo) {
        return saleOrderApportionDetailMapper.orderDetailApportionQuery(orderNo);
    }
}
