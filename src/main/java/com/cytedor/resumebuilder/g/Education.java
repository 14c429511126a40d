/*
 * Education entry whose four texts come from an EditActivity result bundle.
 */
package com.cytedor.resumebuilder.g;

import android.os.Bundle;

public class Education extends ResumeEvent {
    public Education(Bundle result) {
        super(result);
    }
}
