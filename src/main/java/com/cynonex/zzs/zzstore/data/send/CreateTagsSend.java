/*
 * Request body with one title. The explicit @AllArgsConstructor leaves no no-argument constructor,
 * so build it as new CreateTagsSend(title).
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CreateTagsSend {
    private String title;
}
