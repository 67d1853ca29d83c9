/*
 * Delivery notice orders: a PageHelper page query and a lookup by a list of document numbers.
 * @Mapper lets MyBatis-Spring scanning register the interface.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.DeliveryNoticeOrderReqDto;
import com.brasanor.tcbj.dao.eo.DeliveryNoticeOrderEo;
import com.brasanor.tcbj.dao.vo.DeliveryNoticOrderRespVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DeliveryNoticeOrderMapper extends BaseMapper<DeliveryNoticeOrderEo> {

    /**
     * The filter is bound as selectParam. Paging and the total apply only if a PageHelper page was
     * started on this thread before the call.
     */
    Page<DeliveryNoticOrderRespVo> queryByPage(@Param("selectParam") DeliveryNoticeOrderReqDto vo);

    /**
     * The order numbers are bound as documentNos, the name the statement must use to reach them.
     */
    List<DeliveryNoticOrderRespVo> queryTotalSkuListByDocumentNoList(@Param("documentNos")List<String> deliveryOrderNos);
}
