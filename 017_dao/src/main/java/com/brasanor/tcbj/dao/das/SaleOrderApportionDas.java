/*
 * Spring service over SaleOrderApportionEo whose methods forward a code, a date or a day count to
 * SaleOrderApportionMapper. Each method returns the mapper's result unchanged, with no paging or
 * checks.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.response.SaleOrderApportionRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleOrderApportionEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderApportionMapper;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SaleOrderApportionDas extends AbstractBaseDas<SaleOrderApportionEo, String> {

    @Resource
    private SaleOrderApportionMapper saleOrderApportionMapper;

    /**
     * Returns the single DTO the mapper gives for the code.
     */
    public SaleOrderApportionRespDto querySale(String code) {
        return saleOrderApportionMapper.querySale(code);
    }

    public SaleOrderApportionRespDto queryRefundSale(String code) {
        return saleOrderApportionMapper.queryRefundSale(code);
    }

    public SaleOrderApportionRespDto queryInternalDeal(String code) {
        return saleOrderApportionMapper.queryInternalDeal(code);
    }

    /**
     * The Date is passed to the mapper as the parameter named type, and the mapper's int is
     * returned unchanged.
     */
    public int openPullDateByMain(String code,Date type) {
        return saleOrderApportionMapper.openPullDateByMain(code,type);
    }

    /**
     * The day count is forwarded as given; zero or negative values are not checked here.
     */
    public List<SaleOrderApportionEo> queryUnapportionedWithinDays(int days) {
        return saleOrderApportionMapper.queryUnapportionedWithinDays(days);
    }
}
