/*
 * Reads delivery notice orders through DeliveryNoticeOrderMapper. One method returns a paged list.
 * The other aggregates SKU rows for a list of document numbers without paging.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.DeliveryNoticeOrderReqDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.DeliveryNoticeOrderEo;
import com.brasanor.tcbj.dao.mapper.DeliveryNoticeOrderMapper;
import com.brasanor.tcbj.dao.vo.DeliveryNoticOrderRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 出库通知单接口
 */
@Service
public class DeliveryNoticeOrderDas extends AbstractBaseDas<DeliveryNoticeOrderEo, String> {


    @Resource
    DeliveryNoticeOrderMapper deliveryNoticeOrderMapper;

    /**
     * Paging is always applied, so the filter must be non-null and carry its page values. The
     * mapper's Page is returned as it comes, without a PageInfo wrapper.
     */
    public Page<DeliveryNoticOrderRespVo> queryByPage(DeliveryNoticeOrderReqDto filter){
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return deliveryNoticeOrderMapper.queryByPage(filter);
    }

    //归集总 出库通知单商品行
    public List<DeliveryNoticOrderRespVo> queryTotalSkuListByDocumentNoList(List<String> documentNos) {
        // No PageHelper call comes before this query, so it returns every matching row for the
        // given document numbers.
        return deliveryNoticeOrderMapper.queryTotalSkuListByDocumentNoList(documentNos);
    }
}
