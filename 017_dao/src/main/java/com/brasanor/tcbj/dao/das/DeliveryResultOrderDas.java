/*
 * Reads delivery result confirmation orders and their sale-side views by passing each request to
 * DeliveryResultOrderMapper, adding PageHelper paging only where asked. Paging works by
 * PageHelper.startPage storing page number and size for the current thread. The very next mapper
 * query on that thread consumes them, so the two calls must stay adjacent.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.DeliveryResultOrderEo;
import com.brasanor.tcbj.dao.mapper.DeliveryResultOrderMapper;
import com.brasanor.tcbj.dao.vo.DeliveryResultOrderRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
  * @ClassName: DeliveryResultOrderDas
  * @Description:交货结果确认通知单
  *
 */
@Service
public class DeliveryResultOrderDas extends AbstractBaseDas<DeliveryResultOrderEo, String> {

    @Resource
    DeliveryResultOrderMapper deliveryResultOrderMapper;

    /**
     * 功能描述: 分页查询
     *
     * @param: [filter]
     * @return: com.github.pagehelper.Page<com.brasanor.tcbj.dao.vo.DeliveryResultOrderRespVo>
     */
    public Page<DeliveryResultOrderRespVo> queryByPage(DeliveryResultOrderReqDto filter) {
        // 开启分页
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        // The mapper result is a PageHelper Page holding only the requested rows plus the total
        // count; pageNum 2 and pageSize 10 give rows 11 to 20.
        return this.deliveryResultOrderMapper.queryByPage(filter);
    }

    public PageInfo<SaleResultOrderRespDto> querySaleReceiveDeliveryResultInfoPage(SaleOrderResultReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        // Wrapping the list in PageInfo exposes the total, page count and page flags taken from
        // the Page the mapper returned.
        return new PageInfo(this.deliveryResultOrderMapper.querySaleReceiveDeliveryResultInfoPage(reqDto));
    }

    public List<SaleResultOrderRespDto> querySaleReceiveDeliveryResultInfo(SaleOrderResultReqDto reqDto) {
        // Runs the same mapper query as the paged variant but with no startPage, so every matching
        // row comes back.
        return this.deliveryResultOrderMapper.querySaleReceiveDeliveryResultInfoPage(reqDto);
    }

    public List<SaleResultOrderDetailRespDto> querySaleReceiveDeliveryResultDetail(List<String> documentNos) {
        return this.deliveryResultOrderMapper.querySaleReceiveDeliveryResultDetail(documentNos);
    }

    /**
     * 获取销售公司租户编码
     */
    public List<SaleResultOrderRespDto> querySubTenant(List<String> codes) {
        return this.deliveryResultOrderMapper.querySubTenant(codes);
    }


    public List<DeliveryResultOrderRespVo> queryTotalSkuListByDocumentNoList(List<String> documentNoList) {
        return this.deliveryResultOrderMapper.queryTotalSkuListByDocumentNoList(documentNoList);
    }

}
