/*
 * Lombok data holder of an item id and a picture String.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class ItemMediasVo {

    private Long itemId;

    private String picture;
}
