/*
 * Parses the project's AndroidManifest.xml with a DOM parser and checks that it declares exactly
 * one permission element, named by the C2D_MESSAGE constant of the Manifest class.
 */
package com.jalmefen.exposure;

import static org.junit.Assert.*;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.jalmefen.lecam.pro.Manifest;

public class ManifestTest {

	@Test
	public void declaresTheC2dMessagePermission() throws Exception {
		DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();
		// Needed for getAttributeNS to find android:name by its namespace.
		factory.setNamespaceAware(true);
		NodeList permissions=factory.newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml"))
				.getElementsByTagName("permission");
		assertEquals(1, permissions.getLength());
		assertEquals(Manifest.permission.C2D_MESSAGE,
				((Element) permissions.item(0)).getAttributeNS("http://schemas.android.com/apk/res/android", "name"));
	}
}
