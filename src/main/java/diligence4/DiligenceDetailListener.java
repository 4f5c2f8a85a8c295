/*
 * Callbacks through which the adapter hands a tapped row's item on for editing or deletion.
 */
package diligence4;

import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;

public interface DiligenceDetailListener {
    void onEditDiligence(DiligenceDetail item);
    void onDeleteDiligence(DiligenceDetail item);
}
