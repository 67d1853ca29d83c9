/*
 * Wraps inventory-center operations for orders. subVirStorage turns each order item into a storage
 * request with a negative balance, and it requires a cargo serial on every item.
 * rollbackVirSotrage releases an order's preempted inventory as a sales release. placeOrderPreempt
 * builds one outbound sales-preempt request that covers all of an order's items. The two injected
 * inventory API fields have the same type: rollback calls through inventoryExposedApi and
 * preemption through csInventoryExposedApi.
 */
package com.brasanor.tcbj.app.open.biz.storage;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 库存相关操作
 */
@Service("storageHelper")
public class StorageHelper implements IStorageHelper {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICsInventoryExposedApi inventoryExposedApi;

    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;


    /**
     * 组装扣减虚拟库存的参数，当前未实际调用扣减
     */
    @Override
    public void subVirStorage(OrderReqDto orderReqDto) {
        // One storage request is built per order item, in order-item order.
        List<ItemStorageReqDto> needSubVirList = Lists.newArrayList();
        for (TradeItemReqDto orderItemInfoDto : orderReqDto.getOrderItems()) {
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            // The quantity goes through intValue() and is negated to mark a deduction, so an
            // itemNum of 3 becomes a balance of -3.
            itemStorageReqDto.setBalance(-Long.valueOf(orderItemInfoDto.getItemNum().intValue()));
            itemStorageReqDto.setShopId(Long.valueOf(orderItemInfoDto.getShopId()));
            itemStorageReqDto.setItemType(orderItemInfoDto.getItemType());
            itemStorageReqDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
            Map<String, Object> extFields = new HashMap<>();
            // Hutool's Assert throws IllegalArgumentException with this message at the first item
            // that has no cargo serial, which ends the loop.
            Assert.notNull(orderItemInfoDto.getCargoSerial(), "该值为空:CargoCode,无法扣减库存");
            // The cargo serial goes into extFields under the key cargoCode rather than into a
            // dedicated field.
            extFields.put("cargoCode", orderItemInfoDto.getCargoSerial());
            itemStorageReqDto.setExtFields(extFields);
            needSubVirList.add(itemStorageReqDto);
        }
    }

    /**
     * 回滚虚拟库存：按订单号释放预占库存
     */
    @Override
    public void rollbackVirSotrage(String orderNo) {
        logger.info("取消占用接口局请求参数:{}", orderNo);
        // A blank order number is logged and ignored, and the inventory center is not called.
        if (StringUtils.isBlank(orderNo)) {
            logger.info("订单编号为空，取消回滚库存！");
            return;
        }
        CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
        releasePreemptOperateReqDto.setSourceNo(orderNo);
        // The release is keyed by order number as the source number, with the sales-release source
        // type.
        releasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode());
        // The returned data is not used, so only the call itself matters here.
        RestResponseHelper.extractData(inventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto));
    }



    private RestResponse<String> placeOrderPreempt(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        logger.info("placeOrderPreempt==>下单预占库存,orderNo:{}", tcbjProOccupyReqDto.getOrderNo());
        // Starts as SUCCEED and switches to FAILED only when the inventory center's data is false.
        RestResponse<String> result = RestResponse.SUCCEED;
        List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtoList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
        CsInventoryOperateReqDto csInventoryOperateReqDto = new CsInventoryOperateReqDto();
        csInventoryOperateReqDto.setSourceNo(tcbjProOccupyReqDto.getOrderNo());
        // The source number is the order number, marked as an outbound sales preemption.
        csInventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_SALE_PREEMPT.getCode());
        csInventoryOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();
        // Each item becomes one cargo line carrying its warehouse, cargo code, batch and activity
        // id.
        for (TcbjProOccupyItemReqDto itemReqDto : tcbjProOccupyItemReqDtoList) {
            CsInventoryOperateCargoReqDto operateCargoReqDto = new CsInventoryOperateCargoReqDto();
            operateCargoReqDto.setWarehouseCode(itemReqDto.getWarehouseCode());
            operateCargoReqDto.setCargoCode(itemReqDto.getCargoCode());
            operateCargoReqDto.setBatch(itemReqDto.getBatch());
            operateCargoReqDto.setActivityId(itemReqDto.getActivityId());
            // The quantity is taken through intValue() and stays positive, so a num of 5 preempts
            // 5. The direction comes from the OUT flag set above.
            operateCargoReqDto.setChangeInventory(new BigDecimal(itemReqDto.getNum().intValue()));
            operateCargoReqDtoList.add(operateCargoReqDto);
        }
        csInventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);
        logger.info("placeOrderPreempt==>下单预占库存,csInventoryOperateReqDto:{}", JSON.toJSONString(csInventoryOperateReqDto));
        RestResponse<Boolean> preemptInventoryResp = csInventoryExposedApi.preemptInventory(csInventoryOperateReqDto);
        logger.info("placeOrderPreempt==>下单预占库存,preemptInventoryResp:{}", JSON.toJSONString(preemptInventoryResp));
        Boolean preemptResult = RestResponseHelper.extractData(preemptInventoryResp);
        if (!preemptResult) {
            result = RestResponse.FAILED;
        }
        return result;
    }
}
