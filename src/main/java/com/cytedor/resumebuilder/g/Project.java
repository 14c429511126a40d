/*
 * Project entry whose four texts come from an EditActivity result bundle.
 */
package com.cytedor.resumebuilder.g;

import android.os.Bundle;

public class Project extends ResumeEvent {
    public Project(Bundle result) {
        super(result);
    }
}
