/*
 * Applies IUtil.touchAlpha to each of the six CombPicDataView fields marked @ClickAlpha; the event
 * hooks are empty. inject reads those fields, so it must run after the views are bound.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView>{

  @Override
  public void inject(Context context, CombPicDataView host){
    IUtil.touchAlpha(host.rlFirstPic);
    IUtil.touchAlpha(host.firstPicV);
    IUtil.touchAlpha(host.thirdPicV);
    IUtil.touchAlpha(host.secondPicV);
    IUtil.touchAlpha(host.rlSecondPic);
    IUtil.touchAlpha(host.forthPicV);
  }

  @Override
  public void injectEvent(CombPicDataView host){
  }

  @Override
  public void unInjectEvent(CombPicDataView host){
  }

}
