/*
 * Serializable holder for one path string, with Lombok accessors, an empty constructor and an
 * all-arguments constructor.
 */
package com.brasanor.tcbj.app.open.biz.auth.match;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MatchBo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
}
