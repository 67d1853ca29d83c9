/*
 * A flat response row for a batch-inversion report, holding for one item its identity, its oldest
 * on-hand batch (warehouse, production date, batch, current stock) and the newest shipping batch
 * from an RDC warehouse and from the main warehouse, each with an integer judgement field. Nothing
 * is computed here; values are only stored. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString, and the Swagger annotations describe each field for the API docs.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ApiModel(value = "BatchInversionRespDto", description = "批次倒挂报表返回Dto")
public class BatchInversionRespDto extends BaseVo {

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;


    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;


    @ApiModelProperty(name = "brand", value = "品牌")
    private String brand;


    /**
     * Item type is carried as an Integer code, and the codes are not defined in this class.
     */
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;


    @ApiModelProperty(name = "oldWarehouseName", value = "各效期产品(最旧)|仓库")
    private String oldWarehouseName;


    /**
     * The online/offline marker is a free String rather than a boolean, so its values are whatever
     * the producer writes.
     */
    @ApiModelProperty(name = "warehouseOnlineFlag", value = "线上线下")
    private String warehouseOnlineFlag;


    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;


    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    /**
     * The fields prefixed "old" describe the oldest batch of the item and belong together:
     * warehouse, production date, batch number and current stock.
     */
    @ApiModelProperty(name = "oldProduceTime", value = "各效期产品(最旧)|生产日期")
    private Date oldProduceTime;

    @ApiModelProperty(name = "oldBatch", value = "各效期产品(最旧)|批次")
    private String oldBatch;


    /**
     * Stock is a BigDecimal, which keeps fractional quantities exact.
     */
    @ApiModelProperty(name = "oldBalance", value = "各效期产品(最旧)|即时库存")
    private BigDecimal oldBalance;


    /**
     * The "rdc" and "zh" fields hold the newest shipping batch of an RDC warehouse and of the main
     * warehouse, each as a production date plus batch number.
     */
    @ApiModelProperty(name = "rdcProduceTime", value = "各仓发货批次(最新)|RDC仓生产日期")
    private Date rdcProduceTime;


    @ApiModelProperty(name = "rdcBatch", value = "各仓发货批次(最新)|RDC仓批次")
    private String rdcBatch;

    @ApiModelProperty(name = "zhProduceTime", value = "总仓发货批次(最新)|总仓生产日期")
    private Date zhProduceTime;


    @ApiModelProperty(name = "zhBatch", value = "总仓发货批次(最新)|总仓批次")
    private String zhBatch;


    /**
     * The two judgement fields are Integer codes for the RDC and main-warehouse shipping batches,
     * and their values are not defined in this class.
     */
    @ApiModelProperty(name = "rdcInversion", value = "发货批次判断|RDC仓")
    private Integer rdcInversion;


    @ApiModelProperty(name = "zhInversion", value = "发货批次判断|总仓")
    private Integer zhInversion;

}
