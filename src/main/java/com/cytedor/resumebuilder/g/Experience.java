/*
 * Experience entry whose four texts come from an EditActivity result bundle.
 */
package com.cytedor.resumebuilder.g;

import android.os.Bundle;

public class Experience extends ResumeEvent {
    public Experience(Bundle result) {
        super(result);
    }
}
