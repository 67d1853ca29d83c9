/*
 * Spring service that sends out-notice-order queries to OutNoticeOrderMapper. Most paged methods
 * start PageHelper paging just before a single mapper call. They then return that call's Page or a
 * PageInfo built from it. queryDeliveryTime pages by hand instead. It runs a count query first,
 * returns early when the count is empty, fetches one page by explicit offset and size, and fills
 * the PageInfo figures itself.
 */
package com.brasanor.tcbj.dao.das;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.DeliveryTimeLimitReqDto;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.dto.request.OutNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryTimeLimitExtRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryTimeLimitRespDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderDetailRespVo;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.dataobject.InTransitInNoticeDetailDo;
import com.brasanor.tcbj.dao.eo.OutNoticeOrderEo;
import com.brasanor.tcbj.dao.mapper.OutNoticeOrderMapper;
import com.brasanor.tcbj.dao.vo.OutNoticeOrderRespVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OutNoticeOrderDas extends AbstractBaseDas<OutNoticeOrderEo, String> {
    private static Logger logger = LoggerFactory.getLogger(OutNoticeOrderDas.class);

    @Resource
    OutNoticeOrderMapper outNoticeOrderMapper;

    public Page<OutNoticeOrderRespVo> queryByPage(OutNoticeOrderReqDto filter) {
        // The page number and size go to PageHelper unchecked. The returned Page carries the
        // totals because the mapper query ran under that paging.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return outNoticeOrderMapper.queryByPage(filter);
    }

    /**
     * 描述: 分页查询在途合格通知单
     *
     * @param reqDto 请求参数
     */
    public PageInfo<OutNoticeOrderDetailRespVo> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        List<OutNoticeOrderDetailRespVo> dtos = outNoticeOrderMapper.queryInTransitQualifiedNotice(reqDto);
        return new PageInfo<>(dtos);
    }


    public PageInfo<DeliveryTimeLimitRespDto> queryDeliveryTime(DeliveryTimeLimitReqDto deliveryTimeLimitReqDto) {
        // A null page number or size defaults to 1 or 10. Here 0 is not replaced, and the request
        // DTO is left unchanged.
        int pageNum = deliveryTimeLimitReqDto.getPageNum() == null ? 1 : deliveryTimeLimitReqDto.getPageNum();
        int pageSize = deliveryTimeLimitReqDto.getPageSize() == null ? 10 : deliveryTimeLimitReqDto.getPageSize();
        // The offset is clamped at 0, so a page number of 0 or below never yields a negative
        // offset. For example, page 3 of size 10 gives offset 20.
        int offset = Math.max(0, (pageNum - 1) * pageSize);

        // The count runs without PageHelper, because paging here comes only from the offset and
        // size passed to the page query.
        Long total = outNoticeOrderMapper.queryDeliveryTimeCount(deliveryTimeLimitReqDto);
        // 无数据时不查当前页
        if (total == null || total <= 0) {
            // The returned PageInfo is empty, and the request's page number and size are not
            // copied into it.
            return new PageInfo<>();
        }
        List<DeliveryTimeLimitRespDto> list = outNoticeOrderMapper.queryDeliveryTimePage(deliveryTimeLimitReqDto, offset, pageSize);
        // Logs the whole page list as JSON at info level.
        logger.info("dto,查询结果为：{}", JSON.toJSONString(list));
        PageInfo<DeliveryTimeLimitRespDto> pageInfo = new PageInfo<>(list);
        // Total, page number and size are set by hand because this list was not fetched through
        // PageHelper.
        pageInfo.setTotal(total);
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        // The page count rounds up. For example, a total of 25 with a size of 10 gives ceil(2.5) =
        // 3.
        pageInfo.setPages((int) Math.ceil((double) total / pageSize));
        return pageInfo;
    }

    /**
     * 描述: 发货时效查询
     *
     * @param vo 参数
     */
    public List<DeliveryTimeLimitExtRespDto> queryDeliveryTimeLimit(QueryStatisticVo vo) {
        // Passes the statistic VO straight to the mapper without paging.
        return outNoticeOrderMapper.queryDeliveryTimeLimit(vo);
    }

    public PageInfo<InTransitInNoticeDetailDo> queryInTransitInNoticeDetail(InTransitInNoticeDetailReqDto dto) {
        // Paging is applied to the next query only, and the PageInfo takes its totals from the
        // resulting Page.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        return new PageInfo<>(outNoticeOrderMapper.queryInTransitInNoticeDetail(dto));
    }

}
