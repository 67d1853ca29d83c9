/*
 * Lombok data holder for table cs_shop, keeping seller and organization ids beside the names.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_shop")
public class ShopEo extends CubeBaseEo {

    /**
     * name and shopName are separate columns; setting one leaves the other as it was.
     */
    @Column(name = "name")
    private String name;

    @Column(name = "status")
    private Integer status;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "seller_name")
    private String sellerName;

    @Column(name = "org_id")
    private Long orgId;
}
