package com.cynonex.zzs.zzstore.widget;


